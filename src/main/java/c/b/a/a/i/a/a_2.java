package c.b.a.a.i.a;

import android.view.View;

import android.animation.ObjectAnimator;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

public class a_2 extends com.daimajia.androidanimations.library.BaseViewAnimator {
    @Override
    public void prepare(View view) {
        // Moving up by top plus height puts the view fully above: 200 + 100 = 300.
        int i = view.getTop() + view.getHeight();
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1), Glider.glide(Skill.BounceEaseOut, getDuration(), ObjectAnimator.ofFloat(view, "translationY", -i, 0)));
    }
}
