/*
 * Restarts the breathing exercise on an ActivityPress. It writes straight into the activity's
 * binding, phase fields, animation and timer, all reached through public fields.
 */
package app.ui.press.listener;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.telsaria.disdai.activity.ActivityPress;

public final class ResetClickListener implements View.OnClickListener
{
    public final ActivityPress activity;

    /**
     * Shows the breathing panel, restarts the inhale and exhale phases with the prompt growing and
     * shrinking, and starts the minute afresh.
     */
    @Override
    public final void onClick(View view)
    {
        activity.binding.clPress.setVisibility(View.GONE);
        activity.binding.clPressFinished.setVisibility(View.VISIBLE);
        activity.breathCounter = 4;
        activity.inhaling = true;

        // Grows the prompt to 1.3 times its size about its own centre over 3 s, then REVERSE
        // shrinks it over 3 s, giving a 6 s cycle that repeats until the view's animation is
        // cleared.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(3000);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        activity.breathAnimation = animation;
        activity.binding.textView4.startAnimation(animation);

        activity.pressTimer.cancel();
        activity.pressTimer.start();
    }

    public ResetClickListener(ActivityPress activity){
        this.activity = activity;
    }
}
