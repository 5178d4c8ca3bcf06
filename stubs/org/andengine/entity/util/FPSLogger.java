/* Stand-in for AndEngine, which no registry here serves: it renders nothing. */
package org.andengine.entity.util;

public class FPSLogger {
}
