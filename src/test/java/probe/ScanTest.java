package probe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.HorizontalScrollView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.AbsListView;
import com.prirovik.driver.R;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    static Set<String> clicked = new HashSet<>();
    static String camel(String s) { StringBuilder b = new StringBuilder(); boolean up = false; for (char c : s.toCharArray()) { if (c == '_') { up = true; continue; } b.append(up ? Character.toUpperCase(c) : c); up = false; } return b.toString(); }

    @Test
    public void scan() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("/tmp/clicked_ids.json")));
        for (String s : json.replaceAll("[\\[\\]\"]", "").split(",\\s*")) clicked.add(s);
        String only = System.getProperty("scan.only", "");
        Activity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        StringBuilder out = new StringBuilder();
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            if (!only.isEmpty() && !name.matches(only)) continue;
            if (!Files.exists(Paths.get("src/main/res/layout/" + name + ".xml"))) continue;
            FrameLayout host = new FrameLayout(a);
            View v;
            try {
                v = LayoutInflater.from(a).inflate(f.getInt(null), host, false);
                host.addView(v);
                a.setContentView(host);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            } catch (Throwable t) { out.append(name).append(": INFLATE ").append(t).append('\n'); continue; }
            List<String> bad = new ArrayList<>();
            check(v, false, bad, a);
            if (!bad.isEmpty()) out.append(name).append(": ").append(bad).append('\n');
        }
        Files.write(Paths.get("/tmp/scan.txt"), out.toString().getBytes());
    }

    void check(View v, boolean scrolled, List<String> bad, Activity a) {
        if (v.getVisibility() == View.GONE) return;
        boolean sc = scrolled || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof RecyclerView || v instanceof AbsListView || v instanceof HorizontalScrollView;
        if (v.getId() != View.NO_ID) {
            String n;
            try { n = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { n = null; }
            if (n != null && (clicked.contains(n) || clicked.contains("camel:" + camel(n)))) {
                int[] at = new int[2]; v.getLocationInWindow(at);
                if (v.getWidth() == 0 || v.getHeight() == 0) bad.add(n + " " + v.getWidth() + "x" + v.getHeight());
                else if (!scrolled && (at[1] + v.getHeight() / 2 > 2340 || at[0] + v.getWidth() / 2 > 1080)) bad.add(n + " off@" + at[0] + "," + at[1]);
                else if (v.getHeight() < 96 || v.getWidth() < 96) bad.add(n + " small " + v.getWidth() + "x" + v.getHeight());
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i), sc, bad, a);
    }
}
