package callback

/** Another name of the gallery's result listener: hands the picked entities to its action. */
typealias GalleryResultListener = com.norbelia.total.image.sample.callbacks.SimpleGalleryListener
