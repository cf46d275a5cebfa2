// Stand-in for an obfuscated Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated members the real jar lacks).
// EmptyObjectQueue: the in-memory queue used when no file queue can be had.
package io.sentry.cache.tape;

public class b_2 extends e_2 {}
