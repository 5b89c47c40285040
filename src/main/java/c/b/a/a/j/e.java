package c.b.a.a.j;

import android.view.View;
import android.view.ViewGroup;

import android.animation.ObjectAnimator;

public class e extends com.daimajia.androidanimations.library.BaseViewAnimator {

    @Override
    public void prepare(View view) {
        ViewGroup parent = ((ViewGroup) view.getParent());
        // Starts below the parent's bottom: parent height 1920 minus top 400 gives 1520.
        int bottom = parent.getHeight() - view.getTop();

        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1), ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 0.475f, 1.0f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 0.475f, 1.0f), ObjectAnimator.ofFloat(view, "translationY", bottom, -60, 0));
    }
}
