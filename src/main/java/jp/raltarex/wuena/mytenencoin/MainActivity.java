/*
 * Sets activity_main as the window content in onCreate, after the superclass call, so the board
 * view exists once creation returns.
 */
package jp.raltarex.wuena.mytenencoin;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: it shows the layout that holds one MyTenencoin.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
