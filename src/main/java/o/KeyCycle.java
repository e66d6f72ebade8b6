/*
 * Holds one keyframe of an oscillating motion animation and feeds its values to the animation's
 * curves. The nested AttributeParser fills the fields from XML; they default to NaN (or -1) so
 * unset ones can be told apart. addAttributeNames reports which attributes are set, and
 * setViewValues passes each set value, with the wave shape, offset and phase, to a
 * CycleOscillator. addValues passes plain values to splines keyed by the same names. clone and
 * copy build a fresh KeyCycle and fill it through copyFrom.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class KeyCycle extends MotionKey {
  private int mCurveFit = 0;
  /**
   * NaN marks an attribute as absent; addAttributeNames and setViewValues skip NaN values, so only
   * attributes the XML set take part.
   */
  private float mProgress = Float.NaN;
  private String mTransitionEasing = null;
  /**
   * Stays -1 until parsed; the parser sets 7 whenever the shape was given as a string, which it
   * stores in mWaveShapeName.
   */
  private int mWaveShape = -1;
  private String mWaveShapeName = null;
  private float mWaveOffset = 0.0F;
  /**
   * Stored as a fraction of a full turn, not in degrees; see the wavePhase case of the parser.
   */
  private float mWavePhase = 0.0F;
  private float mMotionProgress = Float.NaN;
  private int mPositionType = -1;
  private float mAlpha = Float.NaN;
  private float mElevation = Float.NaN;
  private float mRotation = Float.NaN;
  private float mRotationX = Float.NaN;
  private float mRotationY = Float.NaN;
  private float mScaleX = Float.NaN;
  private float mScaleY = Float.NaN;
  private float mTransitionPathRotate = Float.NaN;
  private float mTranslationX = Float.NaN;
  private float mTranslationY = Float.NaN;
  private float mTranslationZ = Float.NaN;
  
  /**
   * Starts with an empty custom-attribute map, so addAttributeNames and setViewValues can query it
   * without a null check.
   */
  public KeyCycle() {
    this.mType = 4;
    this.mCustomAttributes = new HashMap<>();
  }
  
  @Override
  public Object clone()
  {
    // Returns a new KeyCycle rather than a field-by-field Object clone, so all state goes through
    // copyFrom.
    return copy();
  }
  
  @Override
  public void loadFromAttributes(Context context, AttributeSet attrs)
  {
    // Parsing is delegated to AttributeParser, which writes directly into this instance's fields.
    AttributeParser.parseAttributes(this, context.obtainStyledAttributes(attrs, LayoutResources.styleable.KeyCycle));
  }
  
  @Override
  public void addAttributeNames(HashSet<String> attributes)
  {
    // Adds a name only for attributes that hold a value; progress, waveOffset and wavePhase are
    // never added here, even when set.
    if (!Float.isNaN(this.mAlpha)) {
      attributes.add("alpha");
    }
    if (!Float.isNaN(this.mElevation)) {
      attributes.add("elevation");
    }
    if (!Float.isNaN(this.mRotation)) {
      attributes.add("rotation");
    }
    if (!Float.isNaN(this.mRotationX)) {
      attributes.add("rotationX");
    }
    if (!Float.isNaN(this.mRotationY)) {
      attributes.add("rotationY");
    }
    if (!Float.isNaN(this.mScaleX)) {
      attributes.add("scaleX");
    }
    if (!Float.isNaN(this.mScaleY)) {
      attributes.add("scaleY");
    }
    if (!Float.isNaN(this.mTransitionPathRotate)) {
      attributes.add("transitionPathRotate");
    }
    if (!Float.isNaN(this.mTranslationX)) {
      attributes.add("translationX");
    }
    if (!Float.isNaN(this.mTranslationY)) {
      attributes.add("translationY");
    }
    if (!Float.isNaN(this.mTranslationZ)) {
      attributes.add("translationZ");
    }
    // Custom names get a CUSTOM, prefix: with mAlpha at 0.5 and one custom entry glow, the set
    // gains alpha and CUSTOM,glow.
    if (this.mCustomAttributes.size() > 0)
    {
      Iterator iterator = this.mCustomAttributes.keySet().iterator();
      while (iterator.hasNext()) {
        attributes.add("CUSTOM," + (String)iterator.next());
      }
    }
  }
  
  public void setViewValues(HashMap<String, CycleOscillator> oscillators)
  {
    // Iterates the caller's oscillator keys, not this keyframe's attributes, so each oscillator is
    // matched against what this keyframe holds.
    Iterator<String> iterator = oscillators.keySet().iterator();
    while (iterator.hasNext())
    {
      String key = iterator.next();
      if (key.startsWith("CUSTOM"))
      {
        // skip the "CUSTOM," prefix to get the custom attribute name
        String customName = key.substring(7);
        CustomAttribute customAttribute = this.mCustomAttributes.get(customName);
        // Only float-typed custom attributes get a point; a missing entry or another type leaves
        // that oscillator untouched.
        if ((customAttribute != null) && (customAttribute.getType() == CustomAttribute.AttributeType.FLOAT_TYPE))
        {
          CycleOscillator oscillator = oscillators.get(key);
          if (oscillator != null) {
            oscillator.setPoint(this.mFramePosition, this.mWaveShape, this.mWaveShapeName, this.mPositionType, this.mMotionProgress, this.mWaveOffset, this.mWavePhase, customAttribute.getFloatValue(), customAttribute);
          }
        }
      }
      else
      {
        // Unknown names and unset attributes both come back as NaN and are skipped, so that
        // oscillator gets no point from this keyframe.
        float value = getAttributeValue(key);
        if (!Float.isNaN(value))
        {
          CycleOscillator oscillator = oscillators.get(key);
          if (oscillator != null) {
            // Every point carries this keyframe's position plus its wave settings, so all
            // oscillated attributes of one keyframe share the same shape, offset and phase.
            oscillator.setPoint(this.mFramePosition, this.mWaveShape, this.mWaveShapeName, this.mPositionType, this.mMotionProgress, this.mWaveOffset, this.mWavePhase, value);
          }
        }
      }
    }
  }
  
  /**
   * Maps an attribute name to its field. Any other name returns NaN, with a verbose log unless the
   * name is a custom key.
   */
  public float getAttributeValue(String name)
  {
    switch (name)
    {
    case "rotationX": 
      return this.mRotationX;
    case "rotationY": 
      return this.mRotationY;
    case "translationX": 
      return this.mTranslationX;
    case "translationY": 
      return this.mTranslationY;
    case "translationZ": 
      return this.mTranslationZ;
    case "progress": 
      return this.mProgress;
    case "scaleX": 
      return this.mScaleX;
    case "scaleY": 
      return this.mScaleY;
    case "rotation": 
      return this.mRotation;
    case "elevation": 
      return this.mElevation;
    case "transitionPathRotate": 
      return this.mTransitionPathRotate;
    case "alpha": 
      return this.mAlpha;
    case "waveOffset": 
      return this.mWaveOffset;
    case "wavePhase": 
      return this.mWavePhase;
    default: 
      if (!name.startsWith("CUSTOM")) {
        Log.v("WARNING! KeyCycle", "  UNKNOWN  " + name);
      }
      return Float.NaN;
    }
  }
  
  @Override
  public void addValues(HashMap<String, ViewSpline> splines)
  {
    DebugLog.log("KeyCycle", "add " + splines.size() + " values", 2);
    Iterator<String> iterator = splines.keySet().iterator();
    while (iterator.hasNext())
    {
      String key = iterator.next();
      SplineSet spline = splines.get(key);
      // Keys with no spline are skipped. Unlike setViewValues there is no NaN check, so an unset
      // attribute reaches the spline as NaN at mFramePosition.
      if (spline != null)
      {
        switch (key)
        {
        case "rotationX": 
          spline.setPoint(this.mFramePosition, this.mRotationX);
          break;
        case "rotationY": 
          spline.setPoint(this.mFramePosition, this.mRotationY);
          break;
        case "translationX": 
          spline.setPoint(this.mFramePosition, this.mTranslationX);
          break;
        case "translationY": 
          spline.setPoint(this.mFramePosition, this.mTranslationY);
          break;
        case "translationZ": 
          spline.setPoint(this.mFramePosition, this.mTranslationZ);
          break;
        case "progress": 
          spline.setPoint(this.mFramePosition, this.mProgress);
          break;
        case "scaleX": 
          spline.setPoint(this.mFramePosition, this.mScaleX);
          break;
        case "scaleY": 
          spline.setPoint(this.mFramePosition, this.mScaleY);
          break;
        case "rotation": 
          spline.setPoint(this.mFramePosition, this.mRotation);
          break;
        case "elevation": 
          spline.setPoint(this.mFramePosition, this.mElevation);
          break;
        case "transitionPathRotate": 
          spline.setPoint(this.mFramePosition, this.mTransitionPathRotate);
          break;
        case "alpha": 
          spline.setPoint(this.mFramePosition, this.mAlpha);
          break;
        case "waveOffset": 
          spline.setPoint(this.mFramePosition, this.mWaveOffset);
          break;
        case "wavePhase": 
          spline.setPoint(this.mFramePosition, this.mWavePhase);
          break;
        default: 
          // Custom keys fall through silently; only unrecognised non-custom names are logged.
          if (!key.startsWith("CUSTOM")) {
            Log.v("WARNING KeyCycle", "  UNKNOWN  " + key);
          }
          break;
        }
      }
    }
  }
  
  @Override
  public MotionKey copyFrom(MotionKey source)
  {
    // The base class copies its shared fields first. The cast then requires source to be a
    // KeyCycle and throws ClassCastException otherwise.
    super.copyFrom(source);
    KeyCycle other = (KeyCycle)source;
    this.mTransitionEasing = other.mTransitionEasing;
    this.mCurveFit = other.mCurveFit;
    this.mWaveShape = other.mWaveShape;
    this.mWaveShapeName = other.mWaveShapeName;
    this.mMotionProgress = other.mMotionProgress;
    this.mWaveOffset = other.mWaveOffset;
    this.mWavePhase = other.mWavePhase;
    this.mProgress = other.mProgress;
    this.mPositionType = other.mPositionType;
    this.mAlpha = other.mAlpha;
    this.mElevation = other.mElevation;
    this.mRotation = other.mRotation;
    this.mTransitionPathRotate = other.mTransitionPathRotate;
    this.mRotationX = other.mRotationX;
    this.mRotationY = other.mRotationY;
    this.mScaleX = other.mScaleX;
    this.mScaleY = other.mScaleY;
    this.mTranslationX = other.mTranslationX;
    this.mTranslationY = other.mTranslationY;
    this.mTranslationZ = other.mTranslationZ;
    return this;
  }
  
  @Override
  public MotionKey copy()
  {
    // A fresh instance starts from the constructor defaults, then copyFrom overwrites every
    // KeyCycle field from this one.
    return new KeyCycle().copyFrom(this);
  }
  
  static class AttributeParser
  {
    /**
     * Maps styleable indices to the small case codes used in parseAttributes. An index missing
     * here reads as 0 and lands in the default branch, which only logs it.
     */
    private static SparseIntArray attrMap = new SparseIntArray();
    
    static
    {
      attrMap.append(LayoutResources.styleable.KeyCycle_motionTarget, 1);
      attrMap.append(LayoutResources.styleable.KeyCycle_framePosition, 2);
      attrMap.append(LayoutResources.styleable.KeyCycle_transitionEasing, 3);
      attrMap.append(LayoutResources.styleable.KeyCycle_curveFit, 4);
      attrMap.append(LayoutResources.styleable.KeyCycle_waveShape, 5);
      attrMap.append(LayoutResources.styleable.KeyCycle_motionProgress, 6);
      attrMap.append(LayoutResources.styleable.KeyCycle_waveOffset, 7);
      attrMap.append(LayoutResources.styleable.KeyCycle_positionType, 8);
      attrMap.append(LayoutResources.styleable.KeyCycle_alpha, 9);
      attrMap.append(LayoutResources.styleable.KeyCycle_elevation, 10);
      attrMap.append(LayoutResources.styleable.KeyCycle_rotation, 11);
      attrMap.append(LayoutResources.styleable.KeyCycle_rotationX, 12);
      attrMap.append(LayoutResources.styleable.KeyCycle_rotationY, 13);
      attrMap.append(LayoutResources.styleable.KeyCycle_transitionPathRotate, 14);
      attrMap.append(LayoutResources.styleable.KeyCycle_scaleX, 15);
      attrMap.append(LayoutResources.styleable.KeyCycle_scaleY, 16);
      attrMap.append(LayoutResources.styleable.KeyCycle_translationX, 17);
      attrMap.append(LayoutResources.styleable.KeyCycle_translationY, 18);
      attrMap.append(LayoutResources.styleable.KeyCycle_translationZ, 19);
      attrMap.append(LayoutResources.styleable.KeyCycle_progress, 20);
      attrMap.append(LayoutResources.styleable.KeyCycle_wavePhase, 21);
    }
    
    private static void parseAttributes(KeyCycle keyCycle, TypedArray array)
    {
      int count = array.getIndexCount();
      int i = 0;
      // Only attributes actually present in the XML are visited, and each getter takes the current
      // field as its fallback, so absent attributes keep their defaults.
      while (i < count)
      {
        int index = array.getIndex(i);
        switch (attrMap.get(index))
        {
        default: 
          Log.e("KeyCycle", "unused attribute 0x" + Integer.toHexString(index) + "   " + attrMap.get(index));
          break;
        case 1: 
          // When IS_IN_EDIT_MODE is set, the target is read as a resource id first, falling back
          // to the raw string when the id stays -1. Otherwise the value type picks the field:
          // TypedValue.TYPE_STRING (3) fills mTargetString, and anything else is read as a
          // resource id.
          if (MotionLayoutFlags.IS_IN_EDIT_MODE)
          {
            keyCycle.mTargetId = array.getResourceId(index, keyCycle.mTargetId);
            if (keyCycle.mTargetId == -1) {
              keyCycle.mTargetString = array.getString(index);
            }
          }
          else if (array.peekValue(index).type == 3)
          {
            keyCycle.mTargetString = array.getString(index);
          }
          else
          {
            keyCycle.mTargetId = array.getResourceId(index, keyCycle.mTargetId);
          }
          break;
        case 2: 
          // Read as an integer and used as the position of every point this keyframe adds to
          // splines and oscillators.
          keyCycle.mFramePosition = array.getInt(index, keyCycle.mFramePosition);
          break;
        case 3: 
          keyCycle.mTransitionEasing = array.getString(index);
          break;
        case 4: 
          keyCycle.mCurveFit = array.getInteger(index, keyCycle.mCurveFit);
          break;
        case 5: 
          // a string value names a custom wave shape
          if (array.peekValue(index).type == 3)
          {
            keyCycle.mWaveShapeName = array.getString(index);
            keyCycle.mWaveShape = 7;
          }
          else
          {
            // An integer value selects a built-in shape and leaves mWaveShapeName untouched.
            keyCycle.mWaveShape = array.getInt(index, keyCycle.mWaveShape);
          }
          break;
        case 6: 
          keyCycle.mMotionProgress = array.getFloat(index, keyCycle.mMotionProgress);
          break;
        case 7: 
          // Type 5 is TypedValue.TYPE_DIMENSION, so a dimension such as 4dp is converted to
          // pixels; a plain number is taken as is.
          if (array.peekValue(index).type == 5) {
            keyCycle.mWaveOffset = array.getDimension(index, keyCycle.mWaveOffset);
          } else {
            keyCycle.mWaveOffset = array.getFloat(index, keyCycle.mWaveOffset);
          }
          break;
        case 8: 
          keyCycle.mPositionType = array.getInt(index, keyCycle.mPositionType);
          break;
        case 9: 
          keyCycle.mAlpha = array.getFloat(index, keyCycle.mAlpha);
          break;
        case 10: 
          // Elevation and the three translations are read as dimensions, so XML units are resolved
          // to pixels.
          keyCycle.mElevation = array.getDimension(index, keyCycle.mElevation);
          break;
        case 11: 
          keyCycle.mRotation = array.getFloat(index, keyCycle.mRotation);
          break;
        case 12: 
          keyCycle.mRotationX = array.getFloat(index, keyCycle.mRotationX);
          break;
        case 13: 
          keyCycle.mRotationY = array.getFloat(index, keyCycle.mRotationY);
          break;
        case 14: 
          keyCycle.mTransitionPathRotate = array.getFloat(index, keyCycle.mTransitionPathRotate);
          break;
        case 15: 
          keyCycle.mScaleX = array.getFloat(index, keyCycle.mScaleX);
          break;
        case 16: 
          keyCycle.mScaleY = array.getFloat(index, keyCycle.mScaleY);
          break;
        case 17: 
          keyCycle.mTranslationX = array.getDimension(index, keyCycle.mTranslationX);
          break;
        case 18: 
          keyCycle.mTranslationY = array.getDimension(index, keyCycle.mTranslationY);
          break;
        case 19: 
          keyCycle.mTranslationZ = array.getDimension(index, keyCycle.mTranslationZ);
          break;
        case 20: 
          keyCycle.mProgress = array.getFloat(index, keyCycle.mProgress);
          break;
        // For example, 90 in XML is stored as 0.25. As the last case, it needs no break.
        case 21: 
          // phase is given in degrees and stored as a fraction of a full turn
          keyCycle.mWavePhase = (array.getFloat(index, keyCycle.mWavePhase) / 360.0F);
        }
        i += 1;
      }
    }
  }
}
