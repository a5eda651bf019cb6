// Stand-in for the net.arvin selector's media kinds.
package net.arvin.selector.data;

public enum MediaType {
    IMAGE
}
