/*
 * Calls start on a gallery item's video view each time playback completes, first calling
 * stopPlayback if the view still reports that it is playing.
 */
package app.adapters;

import android.media.MediaPlayer;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final RecyclableViewHolder owner;

    public VideoCompletionListener(RecyclableViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        RecyclableViewHolder VH = owner;
        if (VH.binding.videoView.isPlaying()) {
            VH.binding.videoView.stopPlayback();
        }
        VH.binding.videoView.start();
    }
}
