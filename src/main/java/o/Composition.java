/*
 * Holds one parsed animation's data: bounds, frame range, frame rate, layers as a list and by id,
 * precomposition layer lists, image assets, font characters, fonts and markers, all set together
 * by init. Getters hand out these structures directly, and getImages rescales image assets when
 * the display scale differs from the one they were last scaled for. Warnings are logged and kept
 * as a deduplicated set.
 */
package o;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class Composition {
    private final PerformanceTracker performanceTracker = new PerformanceTracker();
    private final HashSet<String> warnings = new HashSet<>();
    private LongKeyMap<Layer> layersById;
    private IntKeyMap<FontCharacter> characters;
    private Rect bounds;
    private float startFrame;
    private float endFrame;
    private float frameRate;
    private float imageScale;
    private boolean performanceEnabled;
    private List<Marker> markers;
    private Map<String, FontInfo> fonts;
    private List<Layer> layers;
    private Map<String, List<Layer>> precomps;
    private Map<String, ImageAsset> images;
    /**
     * Separate counter changed only through addWarningCount; logWarning leaves it as it is.
     */
    private int warningCount = 0;

    /**
     * Must run before any getter that reads these fields; the collections are stored as given,
     * without copies.
     */
    public void init(Rect bounds, float startFrame, float endFrame, float frameRate, List<Layer> layers, LongKeyMap<Layer> layersById, Map<String, List<Layer>> precomps, Map<String, ImageAsset> images, float imageScale, IntKeyMap<FontCharacter> characters, Map<String, FontInfo> fonts, List<Marker> markers) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layersById = layersById;
        this.precomps = precomps;
        this.images = images;
        this.imageScale = imageScale;
        this.characters = characters;
        this.fonts = fonts;
        this.markers = markers;
    }

    public void logWarning(String warning) {
        LogUtils.warning(warning);
        this.warnings.add(warning);
    }

    public void setPerformanceEnabled(boolean enabled) {
        this.performanceEnabled = enabled;
    }

    public void addWarningCount(int count) {
        this.warningCount += count;
    }

    public boolean isPerformanceEnabled() {
        return this.performanceEnabled;
    }

    public int getWarningCount() {
        return this.warningCount;
    }

    public void setPerformanceTracking(boolean enabled) {
        this.performanceTracker.setEnabled(enabled);
    }

    public PerformanceTracker getPerformanceTracker() {
        return this.performanceTracker;
    }

    public Layer getLayerById(long id) {
        return this.layersById.get(id);
    }

    public Rect getBounds() {
        return this.bounds;
    }

    public float getDurationMs() {
        // Frames over frames per second gives seconds, times 1000, then truncated to a whole
        // number: 45 frames at 30 fps gives 1500, and 50 frames at 30 fps gives 1666.
        return (long) (getDurationFrames() / this.frameRate * 1000.0f);
    }

    public float getStartFrame() {
        return this.startFrame;
    }

    public float getEndFrame() {
        return this.endFrame;
    }

    public float getProgress(float current) {
        return MathUtils.interpolate(this.startFrame, this.endFrame, current);
    }

    public float getFrameRate() {
        return this.frameRate;
    }

    public List<Layer> getLayers() {
        return this.layers;
    }

    public List<Layer> getPrecomps(String refId) {
        return this.precomps.get(refId);
    }

    public IntKeyMap<FontCharacter> getCharacters() {
        return this.characters;
    }

    public Map<String, FontInfo> getFonts() {
        return this.fonts;
    }

    /**
     * Linear scan in list order; the first marker whose name matches wins, and null means no
     * match.
     */
    public Marker getMarker(String name) {
        int markerCount = this.markers.size();
        for (int i = 0; i < markerCount; i++) {
            Marker marker = this.markers.get(i);
            if (marker.matchesName(name)) {
                return marker;
            }
        }
        return null;
    }

    /**
     * Assets were last scaled for imageScale; if the display scale has changed since, each is
     * replaced with a copy scaled by old over new, so going from 2.0 to 3.0 applies about 0.667.
     * Storing the new scale afterwards makes later calls at the same scale skip the loop.
     */
    public Map<String, ImageAsset> getImages() {
        float scale = DisplayUtils.getScale();
        if (scale != this.imageScale) {
            for (Map.Entry<String, ImageAsset> entry : this.images.entrySet()) {
                this.images.put(entry.getKey(), entry.getValue().withScale(this.imageScale / scale));
            }
        }
        this.imageScale = scale;
        return this.images;
    }

    public float getDurationFrames() {
        return this.endFrame - this.startFrame;
    }

    @Override
    public String toString() {
        // Each top-level layer describes itself with one tab of indent under a header line.
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : this.layers) {
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }
}
