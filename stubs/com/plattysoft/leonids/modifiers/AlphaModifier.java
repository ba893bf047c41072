// Stand-in for Leonids' modifiers.AlphaModifier (com.plattysoft.leonids), which no registry
// serves. The stand-in ParticleSystem draws nothing, so there is nothing to fade.
package com.plattysoft.leonids.modifiers;

public class AlphaModifier implements ParticleModifier {

    public AlphaModifier(int initialValue, int finalValue, long startMillis, long endMillis) {
    }
}
