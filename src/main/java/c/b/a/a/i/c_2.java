package c.b.a.a.i;

import android.view.View;

import c.d.a.j;

public class c_2 extends c.b.a.a.a_2 {
    @Override
    public void b(View view) {
        // Ends one full view width to the right, turned 120 degrees, fully transparent.
        a().a(j.a(view, "alpha", 1, 0), j.a(view, "translationX", 0, view.getWidth()), j.a(view, "rotation", 0, 120));
    }
}
