// Stand-in for the PictureSelector library: the image loader a gallery is given. The system
// picker that this stand-in opens draws its own thumbnails, so nothing is asked of the engine.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
