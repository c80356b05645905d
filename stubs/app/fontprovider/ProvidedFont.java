// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo (androidx.core), another name
// of image.ImageInfo.
package app.fontprovider;

public class ProvidedFont extends image.ImageInfo {
}
