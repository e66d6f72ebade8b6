package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisania.rewarded_play.R;

import common.PlainLayoutBinding;

/**
 * Binding of support_option (a support choice: icon, title and body), included by the
 * missing-points error screen, which sets its four values. A remote icon url is kept; the icon
 * drawable is what shows.
 */
public class SupportOptionBinding extends PlainLayoutBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView bodyText;
    private String iconUrl;
    private Drawable icon;
    private String title;
    private String body;

    public SupportOptionBinding(View root) {
        super(root);
        this.iconView = root.findViewById(R.id.support_option_icon);
        this.titleText = root.findViewById(R.id.support_option_title);
        this.bodyText = root.findViewById(R.id.support_option_body);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        iconView.setImageDrawable(icon);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        titleText.setText(title);
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
        bodyText.setText(body);
    }
}
