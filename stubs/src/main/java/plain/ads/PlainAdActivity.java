/* Plain stand-in for the ad services: the plain full-screen ad screen that each stand-in network subclasses. Showing
 * it reports "opened"; leaving it (close button or back) reports "closed". */
package plain.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.HashMap;

public class PlainAdActivity extends Activity {
    private static final HashMap<Integer, Runnable[]> pending = new HashMap<>();
    private static int last;
    private Runnable[] events;

    public static void start(Context from, Class<? extends PlainAdActivity> screen, String title, Runnable opened, Runnable closed) {
        pending.put(++last, new Runnable[]{opened, closed});
        Intent intent = new Intent(from, screen).putExtra("plain.ad", last).putExtra("plain.title", title);
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("plain.title"));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> close());
        box.addView(title);
        box.addView(close);
        setContentView(box);
        events = pending.remove(getIntent().getIntExtra("plain.ad", 0));
        if (events != null && events[0] != null) events[0].run();
    }

    public void close() {
        closed();
        finish();
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    protected void onDestroy() {
        closed();
        super.onDestroy();
    }

    private void closed() {
        Runnable[] e = events;
        events = null;
        if (e != null && e[1] != null) e[1].run();
    }
}
