package c.b.a.a.j;

import android.view.View;

import c.d.a.j;

public class a_2 extends c.b.a.a.a_2 {
    @Override
    public void b(View view) {
        // Scale starts at 0.45 and alpha at 0, and both end at 1.
        a().a(j.a(view, "scaleX", 0.45f, 1), j.a(view, "scaleY", 0.45f, 1), j.a(view, "alpha", 0, 1));
    }
}
