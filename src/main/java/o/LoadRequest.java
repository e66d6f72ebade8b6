/*
 * Holds the parameters of one image load and answers questions about it through the image engine's
 * registry. init fills the fields and clear nulls most of them and resets two lazy caches, so one
 * instance can be reused across loads. Most methods dereference imageEngine, model or transcoders,
 * so they need init first. getLoadPaths builds the load data list once per init/clear cycle, and
 * both hasDataKey and getCachedDataKeys read that list. getTransformation picks a transformation
 * by exact class, then by supertype, then by fallback.
 */
package o;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LoadRequest<Transcode> {
    private CacheStrategy glideContext;
    private boolean isMemoryCacheable;
    private boolean isTransformationRequired;
    private LoadPriority modelLoader;
    private Class<?> resourceClass;
    private Object model;
    private CacheKey dataKey;
    private int width;
    private int height;
    private Class<Transcode> transcodeClass;
    private LoadOptions signature;
    private Map<Class<?>, Transformation<?>> transcoders;
    private ImageContext imageEngine;
    private CacheJob.StoreProvider loadPathFactory;
    /**
     * Filled lazily by getLoadPaths; pathsCached stops it being rebuilt until clear resets the
     * flag.
     */
    private final List<ParsingException.LoadData<?>> loadPaths = new ArrayList<>();
    private boolean pathsCached;
    /**
     * Source and alternate keys without duplicates, built once from loadPaths and guarded by
     * distinctCached.
     */
    private final List<CacheKey> cachedDataKeys = new ArrayList<>();
    private boolean distinctCached;

    <R> void init(ImageContext imageEngine, Object model, CacheKey dataKey, int width, int height,
                  CacheStrategy diskCacheStrategy, Class<?> resourceClass,
                  Class<R> transcodeClass, LoadPriority modelLoader, LoadOptions signature,
                  Map<Class<?>, Transformation<?>> transcoders,
                  boolean isMemoryCacheable, boolean isTransformationRequired,
                  CacheJob.StoreProvider loadPathFactory) {
        this.imageEngine = imageEngine;
        this.model = model;
        this.dataKey = dataKey;
        this.width = width;
        this.height = height;
        this.glideContext = diskCacheStrategy;
        this.resourceClass = resourceClass;
        this.loadPathFactory = loadPathFactory;
        // Unchecked cast: init's own type parameter R is stored as this instance's Transcode.
        this.transcodeClass = (Class<Transcode>) transcodeClass;
        this.modelLoader = modelLoader;
        this.signature = signature;
        this.transcoders = transcoders;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isTransformationRequired = isTransformationRequired;
    }

    void clear() {
        imageEngine = null;
        model = null;
        dataKey = null;
        resourceClass = null;
        transcodeClass = null;
        signature = null;
        modelLoader = null;
        transcoders = null;
        glideContext = null;
        loadPaths.clear();
        pathsCached = false;
        cachedDataKeys.clear();
        distinctCached = false;
    }

    CacheStore buildResource() {
        // loadPathFactory is not touched by clear, so this returns the store from the factory
        // given to the last init.
        return loadPathFactory.getStore();
    }

    CacheStrategy getGlideContext() {
        return glideContext;
    }

    <T> ValueWrapper<T> wrapValue(T value) {
        return imageEngine.getRegistry().getValueWrapper(value);
    }

    LoadPriority getModelLoader() {
        return modelLoader;
    }

    LoadOptions getSignature() {
        return signature;
    }

    CacheKey getDataKey() {
        return dataKey;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    ContextOptions getOptions() {
        return imageEngine.getOptions();
    }

    Class<?> getTranscodeClass() {
        return transcodeClass;
    }

    Class<?> getModelClass() {
        return model.getClass();
    }

    List<Class<?>> getDataClasses() {
        return imageEngine.getRegistry().getDataClasses(model.getClass(), resourceClass, transcodeClass);
    }

    boolean hasLoadPath(Class<?> dataClass) {
        return getLoadPath(dataClass) != null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        return imageEngine.getRegistry().getLoadPath(dataClass, resourceClass, transcodeClass);
    }

    boolean isTransformationRequired() {
        return isTransformationRequired;
    }

    @SuppressWarnings("unchecked")
    <Z> Transformation<Z> getTransformation(Class<Z> dataClass) {
        Transformation<Z> result = (Transformation<Z>) transcoders.get(dataClass);
        if (result == null) {
            // Falls back to the first entry in map iteration order whose key is a supertype. For
            // example, with a key of Drawable, a dataClass of BitmapDrawable takes the Drawable
            // entry.
            for (Map.Entry<Class<?>, Transformation<?>> entry : transcoders.entrySet()) {
                if (entry.getKey().isAssignableFrom(dataClass)) {
                    result = (Transformation<Z>) entry.getValue();
                    break;
                }
            }
        }
        if (result == null) {
            // Missing entries fall back to the empty transformation unless the map is empty and
            // isTransformationRequired is true; only that case throws.
            if (!transcoders.isEmpty() || !isTransformationRequired) {
                return EmptyTransformation.get();
            }
            throw new IllegalArgumentException("Missing transformation for " + dataClass + ". If you wish to ignore unknown resource types, use the optional transformation methods.");
        }
        return result;
    }

    boolean hasResource(Resource<?> resource) {
        return imageEngine.getRegistry().isEncoderAvailable(resource);
    }

    <Z> ResourceEncoder<Z> loadResource(Resource<Z> resource) {
        return imageEngine.getRegistry().getResourceEncoder(resource);
    }

    List<ParsingException<File, ?>> getFiles(File file) {
        return imageEngine.getRegistry().getModelLoaders(file);
    }

    boolean hasDataKey(CacheKey sourceKey) {
        List<ParsingException.LoadData<?>> loadData = getLoadPaths();
        int size = loadData.size();
        for (int index = 0; index < size; index++) {
            // Calling this triggers getLoadPaths, so the first call also builds the list; keys are
            // compared with equals.
            if (loadData.get(index).sourceKey.equals(sourceKey)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    List<ParsingException.LoadData<?>> getLoadPaths() {
        if (!pathsCached) {
            pathsCached = true;
            loadPaths.clear();
            // The registry is asked for loaders by the model instance, and each loader builds data
            // using the stored width, height and signature.
            List<ParsingException> modelLoaders = imageEngine.getRegistry().getModelLoaders(model);
            for (int index = 0, size = modelLoaders.size(); index < size; index++) {
                ParsingException modelLoader = modelLoaders.get(index);
                ParsingException.LoadData<?> current = modelLoader.buildLoadData(model, width, height, signature);
                // A loader that returns null for this model and size is left out, so the list can
                // be shorter than the loader list.
                if (current != null) {
                    loadPaths.add(current);
                }
            }
        }
        return loadPaths;
    }

    List<CacheKey> getCachedDataKeys() {
        if (!distinctCached) {
            distinctCached = true;
            cachedDataKeys.clear();
            List<ParsingException.LoadData<?>> loadDataList = getLoadPaths();
            int size = loadDataList.size();
            for (int i = 0; i < size; i++) {
                ParsingException.LoadData<?> loadData = loadDataList.get(i);
                // Keeps first-occurrence order: each load data's source key, then its alternate
                // keys. For example, A(source k1, alternates [k2]) and B(source k1, alternates
                // [k3]) give [k1, k2, k3]; contains makes each check a linear scan.
                if (!cachedDataKeys.contains(loadData.sourceKey)) {
                    cachedDataKeys.add(loadData.sourceKey);
                }
                for (int j = 0; j < loadData.alternateKeys.size(); j++) {
                    if (cachedDataKeys.contains(loadData.alternateKeys.get(j))) {
                        continue;
                    }
                    cachedDataKeys.add(loadData.alternateKeys.get(j));
                }
            }
        }
        return cachedDataKeys;
    }

    <X> Encoder2<X> getEncoder(X data) {
        return imageEngine.getRegistry().getEncoder(data);
    }
}
