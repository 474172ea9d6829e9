package adstub;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for an ad network's banner (no ad service is rebuilt here): a plain solid bar that says
 * "Ad" and the placement id it was asked for.
 */
public class PlaceholderBanner extends TextView {

    public PlaceholderBanner(Context context, String placementId) {
        super(context);
        setText("Ad - " + placementId);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFD54F);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }
}
