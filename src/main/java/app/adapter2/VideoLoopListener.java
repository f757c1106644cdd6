/*
 * Makes each prepared MediaPlayer loop its media once it is ready.
 */
package app.adapter2;

import android.media.MediaPlayer;

public final class VideoLoopListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        player.setLooping(true);
    }
}
