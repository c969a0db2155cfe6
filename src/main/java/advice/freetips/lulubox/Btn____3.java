/*
 * Shows a static screen by inflating activity_btn____3; it holds no state and handles no input.
 */
package advice.freetips.lulubox;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Btn____3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_btn____3);
    }
}
