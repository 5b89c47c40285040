package c.b.a.a.k;

import android.view.View;

import c.d.a.j;

public class a_2 extends c.b.a.a.a_2 {
    @Override
    public void b(View view) {
        // Alpha reaches 0 halfway, and scale passes 0.3 before reaching 0.
        a().a(j.a(view, "alpha", 1, 0, 0),
                j.a(view, "scaleX", 1, 0.3f, 0),
                j.a(view, "scaleY", 1, 0.3f, 0));
    }
}
