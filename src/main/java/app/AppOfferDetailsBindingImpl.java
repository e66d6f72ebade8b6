/*
 * Binds an offer-details layout. Four setters (offer, points summary, app details, points
 * calculator) and three observables inside AppDetails each set a bit in dirtyFlags and request a
 * rebind. executeBindings then recomputes and writes only the views whose input bits are set. Bits
 * 1, 2 and 4 track the publisher, installed flag and icon URL observables, bits 8 to 64 the four
 * setters, and 128 a full invalidation. Labels come from NumberFormatter, layout visibility from
 * the installed flag, and the icon is loaded through ImageBinder.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.brisania.rewarded_play.R;

public class AppOfferDetailsBindingImpl extends AppOfferDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 128, which every
     * mask in executeBindings includes.
     */
    private long dirtyFlags = -1;
    private final StyledLayout rootLayout;

    static {
        // Maps the two views that carry no binding expression to slots 8 and 9 of the array that
        // mapBindings fills.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.element_marquee_text, 8);
        sparseIntArray.put(R.id.element_app_details_layout, 9);
    }

    public AppOfferDetailsBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into 10 slots, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds));
    }

    private AppOfferDetailsBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        // The 3 is the number of observable fields this binding can register, matching
        // registration slots 0 to 2 in onFieldChange.
        super(bindingComponent, view, 3, (StyledTextView) objArr[6], (FrameLayout) objArr[9], (StyledLayout) objArr[5], (StyledLayout) objArr[3], (StyledTextView) objArr[4], (StyledTextView) objArr[7], (StyledImageView) objArr[1], (MarqueeTextView) objArr[8], (StyledTextView) objArr[2]);
        // Clears the tag left on each bound view before the root is tagged and a first full bind
        // is requested.
        this.earnedPointsText.setTag(null);
        this.installedLayout.setTag(null);
        this.notInstalledLayout.setTag(null);
        this.offerPointsText.setTag(null);
        this.earnedPointsTodayText.setTag(null);
        this.appIconImage.setTag(null);
        this.publisherText.setTag(null);
        StyledLayout styledLayout = (StyledLayout) objArr[0];
        this.rootLayout = styledLayout;
        styledLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 makes every mask in executeBindings match, so the next pass rewrites all views.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setOffer(Offer offer) {
        // Each setter stores its value, sets its own bit (8 here, then 16, 32 and 64 for the
        // others), announces the property change and schedules a rebind.
        this.offer = offer;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setPointsSummary(EarnedPointsSummary earnedPointsSummary) {
        this.pointsSummary = earnedPointsSummary;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setAppDetails(AppDetails appDetails) {
        this.appDetails = appDetails;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setPointsCalculator(PointsCalculator pointsCalculator) {
        this.pointsCalculator = pointsCalculator;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot given to updateRegistration: 0 for the publisher, 1 for the installed
        // flag, 2 for the icon URL. Any other slot is ignored.
        if (i == 0) {
            return onChangePublisher((ObservableValue<String>) obj, i2);
        }
        if (i == 1) {
            return onChangeAppInstalled((ObservableFlag) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeIconUrl((ObservableValue<String>) obj, i2);
    }

    private boolean onChangePublisher(ObservableValue<String> observableValue, int i) {
        // Only property id 0 marks the field dirty; any other id returns false and causes no
        // rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAppInstalled(ObservableFlag observableFlag, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIconUrl(ObservableValue<String> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        String offerPointsLabel;
        String earnedPointsLabel;
        String earnedPointsTodayLabel;
        String publisherName;
        int installedVisibility;
        String iconUrl;
        int notInstalledVisibility;
        // Snapshots and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Offer offer = this.offer;
        EarnedPointsSummary earnedPointsSummary = this.pointsSummary;
        AppDetails appDetails = this.appDetails;
        PointsCalculator pointsCalculator = this.pointsCalculator;
        // 200 is 128 | 64 | 8, because the offer label depends on both the offer and the
        // calculator. A null calculator yields 0, which is still formatted rather than left null.
        if ((200 & dirty) != 0) {
            int points = pointsCalculator != null ? pointsCalculator.calculatePoints(offer) : 0;
            String formatted = NumberFormatter.INSTANCE.format(Integer.valueOf(points));
            if (formatted != null) {
                offerPointsLabel = formatted.toString();
            } else {
                offerPointsLabel = null;
            }
        } else {
            offerPointsLabel = null;
        }
        // 144 is 128 | 16, because both earned labels come from the summary. A null summary passes
        // null to the formatter for each label.
        if ((144 & dirty) != 0) {
            Integer earnedPoints;
            Integer earnedPointsToday;
            if (earnedPointsSummary != null) {
                earnedPoints = earnedPointsSummary.earnedPoints;
                earnedPointsToday = earnedPointsSummary.earnedPointsToday;
            } else {
                earnedPointsToday = null;
                earnedPoints = null;
            }
            String formattedEarned = NumberFormatter.INSTANCE.format(earnedPoints);
            String formattedToday = NumberFormatter.INSTANCE.format(earnedPointsToday);
            earnedPointsLabel = formattedEarned != null ? formattedEarned.toString() : null;
            earnedPointsTodayLabel = formattedToday != null ? formattedToday.toString() : null;
        } else {
            earnedPointsTodayLabel = null;
            earnedPointsLabel = null;
        }
        // 167 covers appDetails (32), its three observables (1, 2, 4) and 128. Each nested mask
        // adds one observable bit to 128 | 32; for example, 161 is the publisher's mask.
        if ((167 & dirty) != 0) {
            if ((161 & dirty) != 0) {
                ObservableValue<String> publisher;
                if (appDetails != null) {
                    publisher = appDetails.getPublisher();
                } else {
                    publisher = null;
                }
                // Re-registers slot 0 on the current publisher observable and drops the listener
                // on any previous one, so later publisher changes reach onFieldChange as slot 0.
                updateRegistration(0, publisher);
                if (publisher != null) {
                    publisherName = publisher.get();
                } else {
                    publisherName = null;
                }
            } else {
                publisherName = null;
            }
            long installedDirty = dirty & 162;
            if (installedDirty != 0) {
                ObservableFlag appInstalled;
                if (appDetails != null) {
                    appInstalled = appDetails.isAppInstalled();
                } else {
                    appInstalled = null;
                }
                updateRegistration(1, appInstalled);
                boolean installed;
                if (appInstalled != null) {
                    installed = appInstalled.get();
                } else {
                    installed = false;
                }
                if (installedDirty != 0) {
                    dirty |= installed ? 2560 : 1280;
                }
                // 8 and 0 are View.GONE and View.VISIBLE. When installed, installedLayout shows
                // and notInstalledLayout hides; a missing flag counts as not installed.
                notInstalledVisibility = installed ? 8 : 0;
                installedVisibility = installed ? 0 : 8;
            } else {
                installedVisibility = 0;
                notInstalledVisibility = 0;
            }
            if ((164 & dirty) != 0) {
                ObservableValue<String> iconUrlField;
                if (appDetails != null) {
                    iconUrlField = appDetails.getIconUrl();
                } else {
                    iconUrlField = null;
                }
                updateRegistration(2, iconUrlField);
                if (iconUrlField != null) {
                    iconUrl = iconUrlField.get();
                } else {
                    iconUrl = null;
                }
            } else {
                iconUrl = null;
            }
        } else {
            publisherName = null;
            installedVisibility = 0;
            notInstalledVisibility = 0;
            iconUrl = null;
        }
        // Each view is written only when its mask matches. For example, a lone setOffer (dirty 8)
        // updates only offerPointsText.
        if ((dirty & 144) != 0) {
            TextViewBinder.setTextIfChanged(this.earnedPointsText, earnedPointsLabel);
            TextViewBinder.setTextIfChanged(this.earnedPointsTodayText, earnedPointsTodayLabel);
        }
        if ((dirty & 162) != 0) {
            this.installedLayout.setVisibility(installedVisibility);
            this.notInstalledLayout.setVisibility(notInstalledVisibility);
        }
        if ((dirty & 200) != 0) {
            TextViewBinder.setTextIfChanged(this.offerPointsText, offerPointsLabel);
        }
        if ((164 & dirty) != 0) {
            // The icon is reloaded whenever app details, the icon URL or a full invalidation is
            // pending, passing the possibly null URL together with the image_outline drawable.
            ImageBinder.loadImage(this.appIconImage, iconUrl, null, ResourceHelper.loadDrawable(this.appIconImage.getContext(), R.drawable.image_outline), null, null, null, null, null, 1);
        }
        if ((dirty & 161) != 0) {
            TextViewBinder.setTextIfChanged(this.publisherText, publisherName);
        }
    }
}
