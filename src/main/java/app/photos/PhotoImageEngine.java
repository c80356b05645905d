package app.photos;

import app.imageloader.BasicImageEngine;

/**
 * The image engine the editor gives the photo picker (its thumbnails load as the default engine's).
 */
public class PhotoImageEngine extends BasicImageEngine {
}
