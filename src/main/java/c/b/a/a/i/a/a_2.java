package c.b.a.a.i.a;

import android.view.View;

import c.d.a.j;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

public class a_2 extends c.b.a.a.a_2 {
    @Override
    public void b(View view) {
        // Moving up by top plus height puts the view fully above: 200 + 100 = 300.
        int i = view.getTop() + view.getHeight();
        a().a(j.a(view, "alpha", 0, 1), Glider.glide(Skill.BounceEaseOut, b(), j.a(view, "translationY", -i, 0)));
    }
}
