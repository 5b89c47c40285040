package c.b.a.a.i.b;

import android.view.View;

import android.animation.ObjectAnimator;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

public class a_2 extends com.daimajia.androidanimations.library.BaseViewAnimator {
    @Override
    public void prepare(View view) {
        // Scales up from 1 to 1.5 while alpha drops to 0, with quint-out easing.
        getAnimatorAgent().playTogether(Glider.glide(Skill.QuintEaseOut, getDuration(), ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.5f)), Glider.glide(Skill.QuintEaseOut, getDuration(), ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.5f)), Glider.glide(Skill.QuintEaseOut, getDuration(), ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0)));
    }
}
