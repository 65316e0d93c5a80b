package event;

/**
 * The SKU list was reloaded.
 */
public class SkuUpdateEvent {

}
