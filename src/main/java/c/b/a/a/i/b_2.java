package c.b.a.a.i;

import android.view.View;

import c.d.a.j;

public class b_2 extends c.b.a.a.a_2 {
    @Override
    public void b(View view) {
        // The start offset is minus the content width: 300 − 16 − 16 gives −268.
        a().a(j.a(view, "alpha", 0, 1),
                j.a(view, "translationX", -(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()), 0),
                j.a(view, "rotation", -120, 0));
    }
}
