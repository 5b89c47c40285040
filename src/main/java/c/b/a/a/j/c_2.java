package c.b.a.a.j;

import android.view.View;

import c.d.a.j;

public class c_2 extends c.b.a.a.a_2 {

    @Override
    public void b(View view) {
        // Starts left by the view's right coordinate, overshoots 48 right, then settles at 0.
        a().a(j.a(view, "scaleX", 0.1f, 0.475f, 1.0f), j.a(view, "scaleY", 0.1f, 0.475f, 1.0f), j.a(view, "translationX", -view.getRight(), 48, 0), j.a(view, "alpha", 0, 1, 1));
    }
}
