/* Stand-in for AndEngine, which no registry here serves: it renders nothing. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
