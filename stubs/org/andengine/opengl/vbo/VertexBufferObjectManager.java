/* Stand-in for AndEngine, which no registry here serves: it renders nothing. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
