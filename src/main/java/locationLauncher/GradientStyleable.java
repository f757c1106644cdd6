package locationLauncher;

/**
 * The styleables of a &lt;gradient&gt; complex color and of its &lt;item&gt; children.
 */
public final class GradientStyleable {

    public static final int[] GRADIENT = androidx.core.R.styleable.GradientColor;
    public static final int[] ITEM = androidx.core.R.styleable.GradientColorItem;

    private GradientStyleable() {
    }
}
