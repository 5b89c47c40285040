package c.b.a.a.j;

import android.view.View;

import c.d.a.j;

public class b_2 extends c.b.a.a.a_2 {

    @Override
    public void b(View view) {
        // Starts up by the view's bottom coordinate, overshoots 60 down, then settles at 0.
        a().a(j.a(view, "scaleX", 0.1f, 0.475f, 1.0f), j.a(view, "scaleY", 0.1f, 0.475f, 1.0f), j.a(view, "translationY", -view.getBottom(), 60, 0), j.a(view, "alpha", 0, 1, 1));
    }
}
