/*
 * Passes 0, Android's SoundEffectConstants.CLICK, to the view's playSoundEffect on every click.
 */
package unnamed;

import android.view.View;

public final class ViewSoundClick implements ClickListener {
    public final View view;

    public ViewSoundClick(View view) {
        this.view = view;
    }

    @Override
    public final void onClick() {
        view.playSoundEffect(0);
    }
}
