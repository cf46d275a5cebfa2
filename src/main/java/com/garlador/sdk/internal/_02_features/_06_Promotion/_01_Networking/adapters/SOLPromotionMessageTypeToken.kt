package com.garlador.sdk.internal._02_features._06_Promotion._01_Networking.adapters

import com.google.gson.reflect.TypeToken

// Type token for parsing a promotion message into a map.
class SOLPromotionMessageTypeToken : TypeToken<Map<*, *>>() {}
