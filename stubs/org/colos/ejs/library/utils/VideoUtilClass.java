// Stand-in for the simulation framework's video capture: this program records no video.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
