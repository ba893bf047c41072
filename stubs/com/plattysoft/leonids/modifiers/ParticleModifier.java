// Stand-in for Leonids' modifiers.ParticleModifier (com.plattysoft.leonids), which no registry
// serves: the common type that ParticleSystem.addModifier takes.
package com.plattysoft.leonids.modifiers;

/**
 * No apply method here, unlike the Leonids interface.
 */
public interface ParticleModifier {
}
