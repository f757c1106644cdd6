/*
 * Hides the holder's progress bar once the media player is prepared, so the loading indicator goes
 * away when the video is ready.
 */
package app.adapters;

import android.media.MediaPlayer;
import android.view.View;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final RecyclableViewHolder owner;

    public VideoPreparedListener(RecyclableViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        owner.binding.progressBar.setVisibility(View.GONE);
    }
}
