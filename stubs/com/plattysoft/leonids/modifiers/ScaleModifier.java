// Stand-in for Leonids' modifiers.ScaleModifier (com.plattysoft.leonids), which no registry
// serves. The stand-in ParticleSystem draws nothing, so there is nothing to scale.
package com.plattysoft.leonids.modifiers;

public class ScaleModifier implements ParticleModifier {

    public ScaleModifier(float initialValue, float finalValue, long startMillis, long endMillis) {
    }
}
