/*
 * Callback that receives blocks of audio samples as 16-bit shorts.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.utill;

public interface AudioDataReceivedListener {

    void onAudioDataReceived(short[] data);
}
