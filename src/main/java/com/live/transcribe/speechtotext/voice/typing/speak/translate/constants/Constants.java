/*
 * Holds a shared string key, used as "update_task".
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.constants;

public class Constants {

    public static final String UPDATE_Person_Id = "update_task";


}
