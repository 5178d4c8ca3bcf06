/* Stand-in for AndEngine, which no registry here serves: it renders nothing. */
package org.andengine.engine.options.resolutionpolicy;

/* The surface fills the whole view; the camera is stretched over it. */
public class FillResolutionPolicy {
}
