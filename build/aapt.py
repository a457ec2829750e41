#!/usr/bin/env python3
"""generate-sources step of the Maven build.

1. Lays the compiled source tree target/src-main: links to every file under src/main/java
   except those named in build/excluded.txt (the files left out of the build, with reasons).
2. Unpacks the AARs that Maven copied to target/aar-files/{main,test}; their classes go to
   target/classes or target/test-classes.
3. Links the resources with Debian's aapt2 against framework-res.apk, writes the app's R.java
   and one R.java per library package, and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

PKG = sys.argv[1]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = os.environ.get('ANDROID_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
AAPT2 = os.environ.get('AAPT2', 'aapt2')


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(' '.join(cmd) + '\n' + r.stdout + r.stderr)
        sys.exit(r.returncode)


def lay_sources():
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(T, 'src-main')
    excluded = set()
    with open(os.path.join(ROOT, 'build/excluded.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
    shutil.rmtree(out, ignore_errors=True)
    for d, _, names in os.walk(src):
        for n in names:
            rel = os.path.relpath(os.path.join(d, n), src)
            if rel in excluded:
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(d, n), dst)


def unpack(kind, classes_dir):
    folder = os.path.join(T, 'aar-files', kind)
    aars = []
    if not os.path.isdir(folder):
        return aars
    for name in sorted(os.listdir(folder)):
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        dst = os.path.join(T, 'aars', base)
        shutil.rmtree(dst, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(folder, name)) as z:
            z.extractall(dst)
        jars = [os.path.join(dst, 'classes.jar')]
        libs = os.path.join(dst, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for m in z.namelist():
                        if m.endswith('/') or m.upper() == 'META-INF/MANIFEST.MF':
                            continue
                        z.extract(m, classes_dir)
        aars.append(dst)
    return aars


def manifest_package(aar):
    with open(os.path.join(aar, 'AndroidManifest.xml')) as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def read_symbols(path):
    """R.txt lines: '<type> <class> <name> <value>'."""
    out = {}
    if os.path.exists(path):
        with open(path) as f:
            for line in f:
                p = line.rstrip('\n').split(' ', 3)
                if len(p) == 4:
                    out[(p[1], p[2])] = (p[0], p[3])
    return out


def write_r(package, symbols, app_symbols, folder):
    classes = {}
    for (cls, name), (typ, _) in symbols.items():
        if (cls, name) not in app_symbols:
            continue
        classes.setdefault(cls, []).append((name, app_symbols[(cls, name)]))
    path = os.path.join(folder, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for cls in sorted(classes):
            f.write('  public static final class %s {\n' % cls)
            for name, (typ, value) in sorted(classes[cls]):
                jtype = 'int[]' if typ == 'int[]' else 'int'
                f.write('    public static %s %s = %s;\n' % (jtype, name, value))
            f.write('  }\n')
        f.write('}\n')


def link(aars):
    flat = os.path.join(T, 'res-flat')
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    zips = []
    for aar in aars:
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            z = os.path.join(flat, os.path.basename(aar) + '.zip')
            run([AAPT2, 'compile', '--dir', res, '-o', z])
            zips.append(z)
    app_res = os.path.join(ROOT, 'src/main/res')
    if os.path.isdir(app_res):
        z = os.path.join(flat, 'app.zip')
        run([AAPT2, 'compile', '--dir', app_res, '-o', z])
        zips.append(z)
    gen = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = [AAPT2, 'link', '-I', FRAMEWORK, '--manifest', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '--auto-add-overlay', '--java', gen, '--output-text-symbols', os.path.join(T, 'R.txt'),
           '-o', os.path.join(T, 'resources.ap_')]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for z in zips:
        cmd += ['-R', z]
    run(cmd)
    app_symbols = read_symbols(os.path.join(T, 'R.txt'))
    done = {PKG}
    for aar in aars:
        pkg = manifest_package(aar)
        symbols = read_symbols(os.path.join(aar, 'R.txt'))
        if pkg and pkg not in done and symbols:
            write_r(pkg, symbols, app_symbols, gen)
            done.add(pkg)


# The code reads the app's R also from the SDK layer's packages. They are written from the same
# symbols.
ALIASES = ['app.prefs', 'client.boonbon.boonbonsdk']


def write_aliases():
    gen = os.path.join(T, 'generated-sources/r')
    app_symbols = read_symbols(os.path.join(T, 'R.txt'))
    for package in ALIASES:
        write_r(package, app_symbols, app_symbols, gen)
    # The data binding variables (BR), as the app's mapper names them.
    with open(os.path.join(ROOT, 'src/main/java', *PKG.split('.'), 'DataBinderMapperImpl.java')) as f:
        keys = re.findall(r'sKeys\.put\((\d+), "(\w+)"\)', f.read())
    path = os.path.join(gen, 'app/prefs/BR.java')
    with open(path, 'w') as f:
        f.write('package app.prefs;\n\npublic final class BR {\n')
        for value, n in keys:
            f.write('  public static final int %s = %s;\n' % (n, value))
        f.write('}\n')


def test_config():
    folder = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(folder, exist_ok=True)
    assets = os.path.join(ROOT, 'src/main/assets')
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % PKG)


lay_sources()
main_aars = unpack('main', os.path.join(T, 'classes'))
unpack('test', os.path.join(T, 'test-classes'))
link(main_aars)
write_aliases()
test_config()
