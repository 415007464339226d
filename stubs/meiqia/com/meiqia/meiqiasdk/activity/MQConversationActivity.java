// Stand-in for Meiqia's MQConversationActivity: the customer-service screen; with no chat server it shows a back button and the visitor's id.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

/**
 * Builds a back arrow that finishes the activity above a title naming the customized id; no other
 * intent extra is read.
 */
public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView back = new ImageView(this);
        if (MQConfig.ui.backArrowIconResId != 0) back.setImageResource(MQConfig.ui.backArrowIconResId);
        back.setContentDescription("back");
        back.setOnClickListener(v -> finish());
        root.addView(back);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        String id = getIntent().getStringExtra(MQIntentBuilder.CUSTOMIZED_ID);
        title.setText(id == null ? "Customer service" : "Customer service: " + id);
        root.addView(title);
        setContentView(root);
    }
}
