package event;

/**
 * Level, experience and points were reloaded.
 */
public class UserExperienceInfoUpdateEvent {

}
