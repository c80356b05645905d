// Stand-in for WebMessagePortBoundaryInterface (androidx.webkit boundary).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
