package premium;

/** The component that injects PremiumFragment. */
public interface PremiumFragment_GeneratedInjector {}
