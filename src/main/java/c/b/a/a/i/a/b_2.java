package c.b.a.a.i.a;

import android.view.View;

import android.animation.ObjectAnimator;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

public class b_2 extends com.daimajia.androidanimations.library.BaseViewAnimator {
    @Override
    public void prepare(View view) {
        // Scales from 1.5 down to 1 while alpha rises, all with quint-out easing.
        getAnimatorAgent().playTogether(Glider.glide(Skill.QuintEaseOut, getDuration(), ObjectAnimator.ofFloat(view, "scaleX", 1.5f, 1.0f)), Glider.glide(Skill.QuintEaseOut, getDuration(), ObjectAnimator.ofFloat(view, "scaleY", 1.5f, 1.0f)), Glider.glide(Skill.QuintEaseOut, getDuration(), ObjectAnimator.ofFloat(view, "alpha", 0f, 1.0f)));
    }
}
