/*
 * Builds an ExecutorBinding around one of four qualified Executor instances held in a
 * ComponentContainer. The integer id picks which qualifier create looks up.
 */
package app.di

import java.util.concurrent.Executor
import container.ComponentContainer
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiQualifier
import components.ComponentFactory
import components.Qualified
import executors.ExecutorBinding

class ExecutorFactory(@JvmField val id: Int) : ComponentFactory {

    /**
     * Shared instances, one for each of the ids 0 to 3.
     */
    companion object {
        @JvmField
        val BACKGROUND = ExecutorFactory(0)

        @JvmField
        val UI = ExecutorFactory(1)

        @JvmField
        val BLOCKING = ExecutorFactory(2)

        @JvmField
        val LIGHTWEIGHT = ExecutorFactory(3)
    }

    override fun create(container: ComponentContainer): Any {
        // Ids 0, 1 and 2 map to the background, UI and blocking qualifiers. Every other id,
        // including 3, takes the lightweight branch. Each lookup result is cast to Executor, so a
        // container entry of another type fails with ClassCastException.
        return when (id) {
            0 -> {
                val bg = container.get(Qualified(BackgroundQualifier::class.java, java.util.concurrent.Executor::class.java)) as Executor
                ExecutorBinding(bg)
            }
            1 -> {
                val ui = container.get(Qualified(UiQualifier::class.java, Executor::class.java)) as Executor
                ExecutorBinding(ui)
            }
            2 -> {
                val net = container.get(Qualified(BlockingQualifier::class.java, Executor::class.java)) as Executor
                ExecutorBinding(net)
            }
            else -> {
                val light = container.get(Qualified(LightweightQualifier::class.java, Executor::class.java)) as Executor
                ExecutorBinding(light)
            }
        }
    }
}
