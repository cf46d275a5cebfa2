// Stand-in for audio.BufferedAudioStream: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (CameraX audio)
package audio;

public final class BufferedAudioStream {
    public int bufferSize;
    public int bytesPerFrame;
}
