/*
 * Declares an empty class that carries the engine's internal code-generation marker.
 */
package com.miremex.libraries.modules.markup_descriptors;

import com.miremex.engine.MireMexInternalCodegenAPI;

@MireMexInternalCodegenAPI
public class HyperArrays {

}
