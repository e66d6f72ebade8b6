/*
 * Finds the dialog's three texts and three rows by id once, in the constructor, and wires the
 * rows' click listeners there too. The listeners read the fragment and listener fields only at
 * click time. Setting those fields later therefore works without rewiring, and a click before they
 * are set does nothing. Each text setter both stores its string and writes it to the matching view
 * at once.
 */
package common;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.brisania.lr_android.ui.dialogs.JWTDialogFragment;

/**
 * The JWT developer dialog's binding (dialog_jwt), written from the dialog: its token, authorized
 * and token-type texts, and its authorize, disconnect and close rows calling the dialog and its
 * listener.
 */
public class DialogJwtBinding extends PlainLayoutBinding {
  public final TextView tokenTextView;
  public final TextView authorizedTextView;
  public final TextView tokenTypeTextView;
  public final View authorizeButton;
  public final View disconnectButton;
  public final View closeButton;

  @Nullable private JWTDialogFragment fragment;
  @Nullable private NoticeDialogListener listener;
  @Nullable private String tokenText;
  @Nullable private String authorizedText;
  @Nullable private String tokenTypeText;

  /**
   * All six ids must exist in the inflated layout: findViewById gives null for a missing one, and
   * the setOnClickListener calls below would then throw.
   */
  public DialogJwtBinding(View root) {
    super(root);
    this.tokenTextView = root.findViewById(com.brisania.rewarded_play.R.id.jwt_token_text);
    this.authorizedTextView = root.findViewById(com.brisania.rewarded_play.R.id.jwt_authorized_text);
    this.tokenTypeTextView = root.findViewById(com.brisania.rewarded_play.R.id.jwt_token_type_text);
    this.authorizeButton = root.findViewById(com.brisania.rewarded_play.R.id.jwt_authorize);
    this.disconnectButton = root.findViewById(com.brisania.rewarded_play.R.id.jwt_disconnect);
    this.closeButton = root.findViewById(com.brisania.rewarded_play.R.id.jwt_close);
    // The null check covers clicks that arrive before setFragment or after it is cleared.
    authorizeButton.setOnClickListener(v -> {
      if (fragment != null) fragment.onAuthorizeClicked();
    });
    disconnectButton.setOnClickListener(v -> {
      if (fragment != null) fragment.onDisconnectClicked();
    });
    // Close goes to the listener, not the fragment, so it does nothing until setListener has been
    // called.
    closeButton.setOnClickListener(v -> {
      if (listener != null) listener.onCloseClicked();
    });
  }

  @Nullable public JWTDialogFragment getFragment() { return fragment; }

  public void setFragment(@Nullable JWTDialogFragment fragment) { this.fragment = fragment; }

  @Nullable public NoticeDialogListener getListener() { return listener; }

  public void setListener(@Nullable NoticeDialogListener listener) { this.listener = listener; }

  @Nullable public String getTokenText() { return tokenText; }

  /**
   * A null string leaves the TextView empty. The getter returns the stored string, not the view's
   * current text.
   */
  public void setTokenText(@Nullable String tokenText) {
    this.tokenText = tokenText;
    tokenTextView.setText(tokenText);
  }

  @Nullable public String getAuthorizedText() { return authorizedText; }

  public void setAuthorizedText(@Nullable String authorizedText) {
    this.authorizedText = authorizedText;
    authorizedTextView.setText(authorizedText);
  }

  @Nullable public String getTokenTypeText() { return tokenTypeText; }

  public void setTokenTypeText(@Nullable String tokenTypeText) {
    this.tokenTypeText = tokenTypeText;
    tokenTypeTextView.setText(tokenTypeText);
  }
}
