/*
 * An empty activity that only runs the base onCreate and sets no layout.
 */
package ir.torrovik.tapsell;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
