package c.b.a.a.j;

import android.view.View;

import c.d.a.j;

public class d_2 extends c.b.a.a.a_2 {

    @Override
    public void b(View view) {

        int padding = view.getPaddingRight();
        // The start offset clears the right edge: width 200 plus padding 16 gives 216.
        int right = view.getWidth() + padding;

        a().a(j.a(view, "scaleX", 0.1f, 0.475f, 1.0f), j.a(view, "scaleY", 0.1f, 0.475f, 1.0f), j.a(view, "translationX", right, -48, 0), j.a(view, "alpha", 0, 1, 1));
    }
}
