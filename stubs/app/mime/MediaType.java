// Stand-in for Matisse's MimeType enum (the image and video kinds the picker offers).
package app.mime;

public enum MediaType {
    JPEG, PNG, GIF, BMP, WEBP, MPEG, MP4
}
