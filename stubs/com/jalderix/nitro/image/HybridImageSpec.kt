// Stand-in for com.jalderix.nitro.image.HybridImageSpec: a nitro image module class missing from this slice; its R8 accessor is the only member called
package com.jalderix.nitro.image

class HybridImageSpec
